package app.login

/** An auth screen whose texts carry links (terms, data policy), opened through AuthNavigator.openLink. */
abstract class BaseLinkAuthFragment(contentLayoutId: Int) : BaseAuthFragment(contentLayoutId)
