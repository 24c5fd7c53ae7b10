/*
 * Defines a protobuf-lite message that holds an image width and height as two int fields. Callers
 * get a Builder from newBuilder and set each dimension through it; the builder calls copyOnWrite
 * and then the message's private setters. dynamicMethod is the one entry point the protobuf
 * runtime calls to make new instances, builders, the field schema and the shared parser.
 */
package app.sellelia;

public final class ImageSize extends com.google.protobuf.GeneratedMessageLite<
    ImageSize, ImageSize.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private ImageSize() {
  }
  /**
   * Both dimensions start at 0 and change only through the private setters below, which only the
   * Builder calls.
   */
  private int width_;
  private int height_;

  public static Builder newBuilder() {
    // createBuilder goes through dynamicMethod's NEW_BUILDER case, which returns this class's
    // Builder, so the cast holds.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  private void setHeight(int value) {
    height_ = value;
  }

  private void setWidth(int value) {
    width_ = value;
  }

  private static final app.sellelia.ImageSize DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new app.sellelia.ImageSize();
    // Registering the default instance in the static initializer lets the runtime look it up by
    // class before any message is built.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      app.sellelia.ImageSize.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(
      final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.sellelia.ImageSize();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names are listed in declaration order, and each must match a field declared
          // above.
          Object[] objects = new Object[] {
            "width_",
            "height_",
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
        // Double-checked locking. The first caller builds the parser under the class lock. Later
        // callers read the volatile field without locking and share that one parser.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (app.sellelia.ImageSize.class) {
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
    // Reports 1, so the runtime treats every instance as initialized. The matching set request
    // below is ignored.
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
        app.sellelia.ImageSize, Builder> implements
      // @@protoc_insertion_point(builder_implements:ImageSize)
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using app.sellelia.ImageSize.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setHeight(int value) {
      // Copies the builder's instance before the change, so a message already returned by build is
      // not altered.
      copyOnWrite();
      ((ImageSize) instance).setHeight(value);
      return this;
    }

    public Builder setWidth(int value) {
      copyOnWrite();
      ((ImageSize) instance).setWidth(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ImageSize)
  }

}
