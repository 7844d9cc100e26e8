/*
 * Wraps a Retrofit converter factory in ConverterFactories.Factory. It claims only response types
 * exactly equal to String and returns null for the rest, so Retrofit moves on to the next factory.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Plain-text bodies, for services that return a String.
 */
public final class ResponseConverterProvider {
    public static ConverterFactories.Factory create() {
        return new ConverterFactories.Factory(new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                // ResponseBody::string reads the whole body as text in the Content-Type charset,
                // UTF-8 by default.
                return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
            }
        });
    }
}
