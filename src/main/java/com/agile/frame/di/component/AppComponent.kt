package com.agile.frame.di.component

/** The Kotlin screens' name for the app component. */
typealias AppComponent = unnamed.AppComponent
