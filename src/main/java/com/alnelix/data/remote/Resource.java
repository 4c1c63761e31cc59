package com.alnelix.data.remote;

/**
 * Holds the outcome of a data request together with its state:
 * SUCCESS, ERROR, or LOADING.
 *
 * @param <T> The type of the data payload.
 */
public final class Resource<T> {

    // Enum to represent the current state of the request
    public enum Status2 { SUCCESS, ERROR, LOADING }

    /**
     * One of SUCCESS, ERROR or LOADING, as chosen by the factory that built this object.
     */
    public final Status2 status;

    // The data payload
    public final T data;


    /**
     * Neither argument is checked, so status and data may both be null.
     */
    public Resource(Status2 status, T data) {
        this.status = status;
        this.data = data;
    }

    // ============================================================
    // === STATIC HELPER METHODS FOR CREATING RESOURCE STATES ===
    // ============================================================

    /**
     * Creates a new Resource object for a successful operation.
     * The data payload is included.
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status2.SUCCESS, data);
    }

    /**
     * Creates a new Resource object for a failed operation (an error occurred).
     * The given data payload is included; the message is not stored.
     */
    public static <T> Resource<T> error(String msg, T data) {
        // The msg argument is dropped, so callers see only the ERROR status and whatever data was
        // passed.
        return new Resource<>(Status2.ERROR, data);
    }
}
