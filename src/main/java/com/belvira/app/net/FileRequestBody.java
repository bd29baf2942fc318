/*
 * Wraps another OkHttp RequestBody: content type and length come from the delegate, and writeTo
 * sends the delegate's bytes through a counting sink. After each chunk the counting sink reports a
 * whole-number percentage to an optional ProgressListener. With the one-argument constructor the
 * listener is null, so no progress is reported.
 */
package com.belvira.app.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class FileRequestBody extends RequestBody {
    protected RequestBody mDelegate;
    protected ProgressListener mListener;
    /**
     * Replaced with a new CountingSink on every writeTo call, so if the body is written more than
     * once the byte count starts again from zero.
     */
    protected CountingSink mCountingSink;

    public FileRequestBody(RequestBody delegate, ProgressListener listener) {
        mDelegate = delegate;
        mListener = listener;
    }

    public FileRequestBody(RequestBody delegate) {
        mDelegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return mDelegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An IOException from the delegate is printed and turned into -1, which OkHttp takes to
        // mean the length is unknown.
        return -1;
    }

    /**
     * 重新调用 ，CountingSink
     *
     * @param sink
     * @throws IOException
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        mCountingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(mCountingSink);
        mDelegate.writeTo(bufferedSink);
        // The flush pushes the last buffered bytes through the CountingSink before returning, so
        // the final progress callback fires and the request body is complete.
        bufferedSink.flush();
    }


    protected final class CountingSink extends ForwardingSink {
        //当前写入字节数
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            //增加当前写入的字节数
            bytesWritten += byteCount;
            //回调
            if (mListener != null) {
                // The percentage is computed in floating point and then cast to int, which
                // truncates: after 512 of 2048 bytes the value is 512 * 100.0 / 2048 = 25.
                // contentLength() is asked of the delegate again on every chunk.
                mListener.onProgress((int) (bytesWritten * 100.0f / contentLength()));
            }

        }
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
