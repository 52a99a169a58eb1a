// Replacement of the media player's consumer: takes a value.
package mediautil;

public interface MediaConsumer<T> {
    void consume(T value);
}
