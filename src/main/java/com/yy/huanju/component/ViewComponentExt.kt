package com.yy.huanju.component

import androidx.fragment.app.Fragment
import sg.bigo.arch.mvvm.ViewComponent

/** The fragment this view component is attached to; throws when it is attached to an activity. */
val ViewComponent.requireFragment: Fragment
    get() = fragment ?: throw IllegalStateException("ViewComponent $this is not attached to a fragment.")
