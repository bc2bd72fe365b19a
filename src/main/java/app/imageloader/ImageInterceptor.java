/*
 * Declares an interceptor called in continuation-passing form, whose chain exposes the Coil
 * request and size.
 */
package app.imageloader;

import coil.request.ImageRequest;
import kotlin.coroutines.Continuation;
import coil.size.Size;

public interface ImageInterceptor {
    Object intercept(ImageChain chain, Continuation continuation);

    interface ImageChain {
        ImageRequest request();

        Size getSize();
    }
}
