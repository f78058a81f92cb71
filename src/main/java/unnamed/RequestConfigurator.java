/*
 * Request modifier that copies the builder's request info into a new builder, sets the stored
 * extras there, and writes the result back into the request builder.
 */
package unnamed;

public final class RequestConfigurator implements RequestModifier {
    public final RequestExtras extras;

    public RequestConfigurator(RequestExtras extras) {
        this.extras = extras;
    }

    @Override
    public final void apply(AdRequestProto.Builder builder) {
        RequestInfoProto.Builder infoBuilder = builder.getRequestInfo().toBuilder();
        infoBuilder.setExtras(this.extras);
        builder.setRequestInfo(infoBuilder);
    }

}
