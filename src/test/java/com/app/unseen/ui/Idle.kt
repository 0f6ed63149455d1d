package com.app.unseen.ui

import org.robolectric.shadows.ShadowLooper

// Runs the main looper while the background work (Room, coroutines) ends, until cond holds.
fun idleUntil(what: String, cond: () -> Boolean) {
    repeat(250) {
        ShadowLooper.idleMainLooper()
        if (cond()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out: $what")
}
