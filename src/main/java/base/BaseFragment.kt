package base

/** The modules' base page under the name most of them import. */
typealias BaseFragment<VB> = com.module.librarybaseui.ui.BaseFragment<VB>
