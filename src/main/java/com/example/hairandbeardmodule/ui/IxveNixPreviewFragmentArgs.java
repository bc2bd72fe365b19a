/*
 * Carries the arguments the preview screen receives: one required string, imageUri. From outside
 * the class, instances come only from fromBundle or fromSavedStateHandle. Each throws
 * IllegalArgumentException when the key is absent or its value is null, so every such instance
 * holds a non-null imageUri. toBundle and toSavedStateHandle write that value back under the same
 * key, so the arguments can go round trip between the navigation Bundle and saved state.
 */
package com.example.hairandbeardmodule.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IxveNixPreviewFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only "imageUri" is stored in it.
     */
    private final HashMap arguments = new HashMap();

    private IxveNixPreviewFragmentArgs() {
    }

    private IxveNixPreviewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static IxveNixPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IxveNixPreviewFragmentArgs __result = new IxveNixPreviewFragmentArgs();
        // Sets the loader the Bundle uses when unparcelling its contents; it runs before the first
        // key is read.
        bundle.setClassLoader(IxveNixPreviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("imageUri")) {
            String imageUri;
            imageUri = bundle.getString("imageUri");
            // A present key mapped to null fails with a different message than an absent key in
            // the else branch.
            if (imageUri == null) {
                throw new IllegalArgumentException(
                        "Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imageUri", imageUri);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static IxveNixPreviewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        IxveNixPreviewFragmentArgs __result = new IxveNixPreviewFragmentArgs();
        if (savedStateHandle.contains("imageUri")) {
            String imageUri;
            // The generic get is assigned to a String, so a non-string value stored under this key
            // fails with ClassCastException here rather than at the null check.
            imageUri = savedStateHandle.get("imageUri");
            if (imageUri == null) {
                throw new IllegalArgumentException(
                        "Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imageUri", imageUri);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
        // Non-null for any instance built by the two factories, since both reject a null value.
        return (String) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("imageUri")) {
            String imageUri = (String) arguments.get("imageUri");
            __result.putString("imageUri", imageUri);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("imageUri")) {
            String imageUri = (String) arguments.get("imageUri");
                __result.set("imageUri", imageUri);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        IxveNixPreviewFragmentArgs that = (IxveNixPreviewFragmentArgs) object;
        if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
            return false;
        }
        // Null-safe comparison: two null values count as equal, otherwise String.equals decides.
        return getImageUri() != null ? getImageUri().equals(that.getImageUri()) : that.getImageUri() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For imageUri "ab" the hash is 3105, so the result is 31 * 1 + 3105 = 3136.
        result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IxveNixPreviewFragmentArgs{"
            + "imageUri=" + getImageUri()
        + "}";
    }
}
