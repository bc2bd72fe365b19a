package bp

/** The modules' base page under the name some of them import. */
typealias BaseFragment<VB> = com.module.librarybaseui.ui.BaseFragment<VB>
