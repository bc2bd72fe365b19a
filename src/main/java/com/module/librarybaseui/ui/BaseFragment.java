package com.module.librarybaseui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Base page of the modules: inflates the view binding given to the constructor, runs the
 * subclass's binding set-up step once the view exists and drops the binding with the view.
 * The set-up step goes under several names across the modules; each is called in turn.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate;
    private VB binding;

    public BaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        this.inflate = inflate;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // false: the fragment manager attaches the root itself.
        binding = inflate.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run in this order; their return values are ignored.
        createBinding();
        setupBinding();
        setupViews();
        bindViews();
        setupListeners();
        initViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view, since the fragment can outlive its view; getBinding is
        // null from here on.
        binding = null;
    }

    /**
     * Each default hook does nothing and returns the binding unchanged.
     */
    public VB createBinding() {
        return binding;
    }

    public VB setupBinding() {
        return binding;
    }

    public VB setupViews() {
        return binding;
    }

    public VB bindViews() {
        return binding;
    }

    public VB setupListeners() {
        return binding;
    }

    public VB initViews() {
        return binding;
    }
}
