package app.state;

import androidx.lifecycle.x_2;

/**
 * Exposes the saved-state registry alongside the x_2 contract.
 */
public interface SavedStateOwner extends x_2 {
    SavedStateRegistry getSavedStateRegistry();
}
