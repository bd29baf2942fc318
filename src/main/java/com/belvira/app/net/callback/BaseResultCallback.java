/*
 * Abstract OkHttp Callback with no members of its own, serving as the common parent type for
 * response callbacks such as ResultCallback.
 */
package com.belvira.app.net.callback;

import okhttp3.Callback;

public abstract class BaseResultCallback implements Callback {

}
