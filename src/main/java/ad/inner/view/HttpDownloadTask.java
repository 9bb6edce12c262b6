/*
 * Performs one HTTP GET for a download task, optionally resuming from a byte offset, and streams
 * the body to storage through DownloadEngine.saveStream. Each outcome becomes a call on the task:
 * finishDownload, the listener's onComplete, reportFailure, notifyFailure or handleTimeout. The
 * task holds the shared state read and written here, and the finally block disconnects the
 * connection.
 */
package ad.inner.view;

import android.util.Log;

import com.tp.adx.open.AdError;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.apache.http.conn.ConnectTimeoutException;

public final class HttpDownloadTask extends BaseDownloadTask {

    /**
     * The field is typed as DownloadEngine but is built from a FileDownloadTask. All position,
     * timing and status state lives on this object.
     */
    public final DownloadEngine task;

    public HttpDownloadTask(FileDownloadTask task) {
        this.task = task;
    }

    public final void download(String url) {
        HttpURLConnection conn = null;
        task.startTime = System.currentTimeMillis();
        
        try {
            new StringBuilder("REQUEST URL: ").append(url);
            URL urlObj = new URL(url);
            conn = (HttpURLConnection) urlObj.openConnection();
            // Redirects are not followed, so a 3xx response fails below as a bad status code.
            conn.setInstanceFollowRedirects(false);
            // getContentLength() below may connect, so the timeout is set here first.
            conn.setConnectTimeout(60000);
            
            // When resuming from startPos 500, the header is "bytes=500-", and endPos must already
            // be positive from earlier. On a fresh start, endPos comes from Content-Length, for
            // example 2048.
            if (task.startPos > 0L) {
                new StringBuilder("Range: startPos -> ").append(task.startPos).append("  ,  endPos -> ").append(task.endPos);
                conn.setRequestProperty("Range", "bytes=" + task.startPos + "-");
            } else {
                task.endPos = conn.getContentLength();
            }
            
            // A length of zero, or -1 when the length is unknown, ends the attempt with code 10000
            // before connecting.
            if (task.endPos <= 0L) {
                Log.e("h", "downloadSize <= 0!");
                task.notifyFailure(new AdError(10000, "downloadSize <= 0"));
            } else {
                conn.connect();
                int respondCode = conn.getResponseCode();
                
                // 200 answers a full request and 206 a ranged one. Any other code fails with 10001
                // and the server's reason phrase.
                if (respondCode != 200 && respondCode != 206) {
                    Log.e("h", "http respond status code is " + respondCode + " ! url=" + url);
                    task.notifyFailure(new AdError(10001, conn.getResponseMessage()));
                } else {
                    InputStream inputStream = conn.getInputStream();
                    
                    // The listener receives the byte range before any data is saved.
                    if (DownloadEngine.getListener(task) != null) {
                        DownloadEngine.getListener(task).onStart(DownloadEngine.getDownloadInfo(task), task.startPos, task.endPos);
                    }
                    
                    task.saveStatus = DownloadEngine.saveStream(task, task.url, inputStream);
                    
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    
                    task.endTime = System.currentTimeMillis();
                    // The elapsed milliseconds from startTime to endTime are stored in the info
                    // object's size field.
                    DownloadEngine.getDownloadInfo(task).size = task.endTime - task.startTime;
                    
                    // Status 1 finishes the download. Statuses 2 and 3 go to the task listener
                    // with path, length and endPos. Any other value is reported as a save failure
                    // that includes the status text.
                    if (task.saveStatus == 1) {
                        new StringBuilder("download success --> ").append(task.url);
                        task.finishDownload();
                    } else if (task.saveStatus == 2 || task.saveStatus == 3) {
                        new StringBuilder("url: ").append(task.url);
                        if (task.listener != null) {
                            task.listener.onComplete(task.path, task.length, task.endPos, task.saveStatus);
                        }
                    } else {
                        new StringBuilder("download fail --> ").append(task.url);
                        task.reportFailure(new AdError(10000, "Save fail!(" + DownloadEngine.getSaveStatus(task) + ")"));
                    }
                }
            }
        } catch (SocketTimeoutException ste) {
            // Socket timeouts map to code 20001, while the Apache connect-timeout exception is
            // handed to handleTimeout instead.
            task.notifyFailure(new AdError(20001, ste.getMessage()));
            Log.e("h", ste.toString());
        } catch (ConnectTimeoutException cte) {
            task.handleTimeout(cte);
        } catch (OutOfMemoryError error) {
            // Each Error branch requests a GC and fails with 10000, using a fixed message when the
            // error has none.
            System.gc();
            Log.e("h", error.getMessage());
            String message = error.getMessage();
            task.notifyFailure(new AdError(10000, 
                message != null ? message : "Http connect error!"));
        } catch (StackOverflowError error) {
            System.gc();
            Log.e("h", error.getMessage());
            String message = error.getMessage();
            task.notifyFailure(new AdError(10000, 
                message != null ? message : "Http connect error!"));
        } catch (Error error) {
            System.gc();
            Log.e("h", error.getMessage());
            String message = error.getMessage();
            task.notifyFailure(new AdError(10000, 
                message != null ? message : "Http connect error!"));
        } catch (Exception e) {
            Log.e("h", e.getMessage());
            String message = e.getMessage();
            task.notifyFailure(new AdError(10000, 
                message != null ? message : "Http connect error!"));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
