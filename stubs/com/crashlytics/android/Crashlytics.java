// Stand-in for the Crashlytics kit: the crash reporting SDK is not served by any registry here.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Empty in this stub, unlike the real Crashlytics kit, which offers crash reporting calls.
 */
public class Crashlytics extends Kit {
}
