package app.social.facebook

/** The Facebook device-login view model under the name its routines extend. */
typealias FacebookViewModel = SocialLoginViewModel
