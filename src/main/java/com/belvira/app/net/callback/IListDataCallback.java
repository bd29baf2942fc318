/*
 * Contract for receiving either a list of parsed items on success or a BackError on failure.
 */
package com.belvira.app.net.callback;

import java.util.List;

public interface IListDataCallback<T> {
    void success(List<T> results);

    void failure(ResultCallback.BackError error);
}
