package app.analytics

/** Values of the "push_channel_notif_state" property that Witness.setPushState reports. */
const val PUSH_NOTIF_STATE_OPENED = 0
const val PUSH_NOTIF_STATE_GLOBAL_BLOCK = 1
const val PUSH_NOTIF_STATE_CHANNEL_CLOSED = 2
const val PUSH_NOTIF_STATE_CHANNEL_NOT_EXISTS = 3
