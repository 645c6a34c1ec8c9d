package models

import android.graphics.drawable.Drawable

/** Builds a TunnelingAppUi by parameter name, as the Kotlin callers write it. */
fun TunnelingAppUi(name: String, isSelected: Boolean, packageName: String, icon: Drawable): TunnelingAppUi =
    TunnelingAppUi(name, packageName, isSelected, icon)
