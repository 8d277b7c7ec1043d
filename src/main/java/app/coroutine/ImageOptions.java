/*
 * Glide request options type that adds nothing to RequestOptions.
 */
package app.coroutine;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
}
