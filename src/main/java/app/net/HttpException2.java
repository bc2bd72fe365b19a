/*
 * Unchecked exception holding an OkHttp Response; code 404 with message "Not Found" yields "HTTP
 * 404: Not Found".
 */
package app.net;

import okhttp3.Response;

/**
 * Exception carrying an HTTP error response.
 */
public final class HttpException2 extends RuntimeException {
    public final Response response;

    public HttpException2(Response response) {
        super("HTTP " + response.code() + ": " + response.message());
        this.response = response;
    }
}
