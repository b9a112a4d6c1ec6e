// Stand-in for the Adapty SDK's profile listener (not served here): told when the current profile changes.
package com.adapty.listeners;

import com.adapty.models.AdaptyProfile;

public interface OnProfileUpdatedListener {
    void onProfileReceived(AdaptyProfile profile);
}
