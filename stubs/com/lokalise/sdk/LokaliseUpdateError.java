// Stand-in for the Lokalise SDK (not served here): why an update failed; the stand-in's updates never fail, so
// there is no value.
package com.lokalise.sdk;

public enum LokaliseUpdateError {}
