/*
 * Holds a Retrofit converter factory that forwards response and request conversion unchanged to a
 * wrapped factory, so it can stand wherever a Converter.Factory is expected.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The converters the HTTP client is set up with.
 */
public final class ConverterFactories {
    /** A Retrofit converter factory that hands on to another. */
    public static class Factory extends Converter.Factory {
        /**
         * Receives every call; when it returns null for a type, Retrofit takes that to mean the
         * type is not handled and asks the next registered factory.
         */
        private final Converter.Factory delegate;

        public Factory(Converter.Factory delegate) {
            this.delegate = delegate;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Whatever the delegate returns, null included, goes back to Retrofit unchanged.
            return delegate.responseBodyConverter(type, annotations, retrofit);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Parameter and method annotations are passed on separately, in the same form Retrofit
            // supplied them.
            return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
