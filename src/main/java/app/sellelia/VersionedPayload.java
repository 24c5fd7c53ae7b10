/*
 * Defines a protobuf-lite message that carries an int version and a byte payload, both exposed
 * through getters. Instances come from the shared default instance or from the runtime through
 * dynamicMethod, which returns new instances, builders, the field schema and a lazily created
 * parser. The Builder declares no setters of its own.
 */
package app.sellelia;

public final class VersionedPayload extends com.google.protobuf.GeneratedMessageLite<
    VersionedPayload, VersionedPayload.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private VersionedPayload() {}
  private int version_;
  /**
   * Starts as the empty ByteString, so getContent on a fresh or default instance returns an empty
   * value rather than null.
   */
  private com.google.protobuf.ByteString content_ = com.google.protobuf.ByteString.EMPTY;

  /**
   * Returns the same shared instance on every call.
   */
  public static VersionedPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  public com.google.protobuf.ByteString getContent() {
    return content_;
  }

  public int getVersion() {
    return version_;
  }

  private static final VersionedPayload DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VersionedPayload();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VersionedPayload.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionedPayload();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // The two field names are listed in declaration order and passed to newMessageInfo
          // together with the default instance.
          Object[] objects = new Object[] {
            "version_",
            "content_",
          };
          String info =
              "";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The first caller creates the parser under the class lock. Later callers take it from the
        // volatile field without locking.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (app.sellelia.VersionedPayload.class) {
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
    // Any MethodToInvoke value not handled above ends here.
    throw new UnsupportedOperationException();
  }


  private static volatile com.google.protobuf.Parser PARSER;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        app.sellelia.VersionedPayload, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      // The builder starts from the shared default instance.
      super(DEFAULT_INSTANCE);
    }


    // @@protoc_insertion_point(builder_scope:VersionedPayload)
  }

}
