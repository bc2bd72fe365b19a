package com.module.librarybaseui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Base screen of the modules: inflates the view binding given to the constructor and sets it as
 * the content view. Subclasses hook in through the theme, pre-content and drawer steps.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    private final Function1<? super LayoutInflater, ? extends VB> inflate;
    private VB binding;

    public BaseActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        this.inflate = inflate;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme hooks run before super.onCreate, while a theme can still apply to the window.
        setupTheme();
        applyTheme();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before the binding exists, so getBinding is still null
        // here.
        beforeSetContentView();
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after the content view is set, so the drawer's views exist.
        setupDrawer();
    }

    public void setupTheme() {
    }

    public void applyTheme() {
    }

    public void beforeSetContentView() {
    }

    public void setupDrawer() {
    }
}
