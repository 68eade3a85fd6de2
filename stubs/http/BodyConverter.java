// Stand-in for Retrofit: Converter.
package http;

public interface BodyConverter {
    Object convert(Object value);
}
