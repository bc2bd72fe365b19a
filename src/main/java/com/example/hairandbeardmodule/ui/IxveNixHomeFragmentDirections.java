/*
 * Builds the navigation request that moves from the home screen to the preview screen carrying one
 * required string, imageUri. The static factory creates an action object that stores the string in
 * a map under the key "imageUri". The navigation framework then reads getActionId for the route
 * and getArguments for a Bundle holding a copy of that string. Because the constructor rejects
 * null, every action object holds the key, and equals and hashCode both combine the stored string
 * with the action id.
 */
package com.example.hairandbeardmodule.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.hairandbeardmodule.R;

import java.util.HashMap;

public abstract class IxveNixHomeFragmentDirections {
    /**
     * Passing null throws IllegalArgumentException from the constructor, even though this
     * parameter carries no annotation.
     */
    public static ActionIxveNixHomeFragmentToIxveNixPreviewFragment actionToIxveNixPreviewFragment(
            String imageUri) {
        return new ActionIxveNixHomeFragmentToIxveNixPreviewFragment(imageUri);
    }

    public static class ActionIxveNixHomeFragmentToIxveNixPreviewFragment implements
            NavDirections {
        /**
         * Raw map keyed by argument name; "imageUri" is the only key ever stored.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("imageUri")) {
                String imageUri = (String) this.arguments.get("imageUri");
                __result.putString("imageUri", imageUri);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_ixveNixHomeFragment_to_ixveNixPreviewFragment;
        }

        @NonNull
        public String getImageUri() {
            return (String) this.arguments.get("imageUri");
        }

        @NonNull
        public ActionIxveNixHomeFragmentToIxveNixPreviewFragment setImageUri(
                @NonNull String imageUri) {
            // Same null check as the constructor; a valid value replaces the stored one, and
            // returning this lets calls be chained.
            if (imageUri == null) {
                throw new IllegalArgumentException(
                        "Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUri", imageUri);
            return this;
        }

        @Override
        public int hashCode() {
            int __result = 1;
            // With imageUri "a", whose hash is 97, this gives 31 * 1 + 97 = 128, and the next line
            // yields 31 * 128 plus the action id.
            __result = 31 * __result + (getImageUri() != null ? getImageUri().hashCode() : 0);
            __result = 31 * __result + getActionId();
            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ActionIxveNixHomeFragmentToIxveNixPreviewFragment that = (ActionIxveNixHomeFragmentToIxveNixPreviewFragment) object;
                // Key presence is compared first, then the strings with a null-safe check, then
                // the action ids; all three must match.
                if (this.arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
                    return false;
                }
                if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return "ActionIxveNixHomeFragmentToIxveNixPreviewFragment(actionId=" + getActionId() + "){imageUri=" + getImageUri() + "}";
        }

        private ActionIxveNixHomeFragmentToIxveNixPreviewFragment(@NonNull String imageUri) {
            if (imageUri == null) {
                throw new IllegalArgumentException(
                        "Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUri", imageUri);
        }
    }
}
