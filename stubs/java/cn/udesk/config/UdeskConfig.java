// Stand-in for the customer-service chat SDK: only the members this app calls.
package cn.udesk.config;

public final class UdeskConfig {

    /** Put into the chat input when the chat opens, for the customer to send. */
    public final String firstMessage;

    private UdeskConfig(Builder builder) {
        firstMessage = builder.firstMessage;
    }

    public static final class Builder {

        private String firstMessage = "";

        public Builder setFirstMessage(String firstMessage) {
            this.firstMessage = firstMessage == null ? "" : firstMessage;
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig(this);
        }
    }
}
