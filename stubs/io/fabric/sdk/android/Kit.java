// Stand-in for Fabric's kit type: the crash reporting SDK is not served by any registry here.
package io.fabric.sdk.android;

public abstract class Kit {
}
