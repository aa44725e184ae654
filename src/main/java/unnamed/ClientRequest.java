package unnamed;

/** A Google API connection an API call runs on; observer is its connected client. */
public final class ClientRequest {
    public final ApiClientBase observer;

    public ClientRequest(ApiClientBase observer) {
        this.observer = observer;
    }
}
