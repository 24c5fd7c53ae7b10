package app.sellelia;

public final class AdConfig extends com.google.protobuf.GeneratedMessageLite<
    AdConfig, AdConfig.Builder> implements com.google.protobuf.MessageLiteOrBuilder{

  public static AdConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final app.sellelia.AdConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new app.sellelia.AdConfig();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        app.sellelia.AdConfig.class, DEFAULT_INSTANCE);
  }

  private AdConfig() { }

  @Override
  protected final Object dynamicMethod(
      final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AdConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // The class declares no field, so its schema is that of an empty message.
        Object[] objects = null;
        String info =
            "\u0000\u0000";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (app.sellelia.AdConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile com.google.protobuf.Parser PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        app.sellelia.AdConfig, Builder> implements
      // @@protoc_insertion_point(builder_implements:AdConfig)
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    // @@protoc_insertion_point(builder_scope:AdConfig)
  }

}
