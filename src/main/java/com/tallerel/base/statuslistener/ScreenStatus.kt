package com.tallerel.base.statuslistener

/**
 * The screen broadcasts ScreenStatusListener posts: ACTION_SCREEN_OFF, ACTION_SCREEN_ON and
 * ACTION_USER_PRESENT.
 */
enum class ScreenStatus {
    ScreenOff,
    ScreenOn,
    UserPresent
}
