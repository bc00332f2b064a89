package com.pelleza.link

import androidx.activity.ComponentActivity

import unnamed.ViewModelProviderFactory

/**
 * Supplies the activity's default view model factory lazily, so it is read only when the view
 * model is first requested.
 */
class LinkActivitySpecialInlinedViewModelsClosure(private val activity: ComponentActivity) :
    () -> ViewModelProviderFactory {

    override fun invoke(): ViewModelProviderFactory = activity.defaultViewModelProviderFactory
}
