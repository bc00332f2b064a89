/*
 * Builds and edits Analytical.Meta messages through a Kotlin receiver-lambda DSL. meta starts from
 * an empty builder and copy starts from toBuilder() of an existing message. Each wraps that
 * builder in Dsl via _create, runs the caller's block so property writes and clear calls go
 * straight into the builder, then calls _build. Dsl keeps no state besides the builder, so reads
 * inside a block see earlier writes from the same block.
 */
package com.plaid.internal.core.protos.analyticalcore

/**
 * Kotlin DSL for building [Analytical.Meta] messages.
 */
public object MetaKt {
  /**
   * Instances come only from _create, because the constructor is private. The DSL marker stops a
   * nested block from implicitly calling an outer Dsl's members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.analyticalcore.Analytical.Meta.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides this from Java callers, while PublishedApi lets the public inline meta
       * and copy functions call it despite its internal visibility.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.analyticalcore.Analytical.Meta.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.analyticalcore.Analytical.Meta = _builder.build()

    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Resets id to its field default instead of leaving it unchanged; every other clear function
     * in this class does the same for its own field.
     */
    public fun clearId() {
      _builder.clearId()
    }

    public var buildTag: kotlin.String
      @JvmName("getBuildTag")
      get() = _builder.getBuildTag()
      @JvmName("setBuildTag")
      set(value) {
        _builder.setBuildTag(value)
      }
    public fun clearBuildTag() {
      _builder.clearBuildTag()
    }

    public var awsInstanceId: kotlin.String
      @JvmName("getAwsInstanceId")
      get() = _builder.getAwsInstanceId()
      @JvmName("setAwsInstanceId")
      set(value) {
        _builder.setAwsInstanceId(value)
      }
    public fun clearAwsInstanceId() {
      _builder.clearAwsInstanceId()
    }

    public var awsLocalHostname: kotlin.String
      @JvmName("getAwsLocalHostname")
      get() = _builder.getAwsLocalHostname()
      @JvmName("setAwsLocalHostname")
      set(value) {
        _builder.setAwsLocalHostname(value)
      }
    public fun clearAwsLocalHostname() {
      _builder.clearAwsLocalHostname()
    }

    public var k8SMetadataPodName: kotlin.String
      @JvmName("getK8SMetadataPodName")
      get() = _builder.getK8SMetadataPodName()
      @JvmName("setK8SMetadataPodName")
      set(value) {
        _builder.setK8SMetadataPodName(value)
      }
    public fun clearK8SMetadataPodName() {
      _builder.clearK8SMetadataPodName()
    }

    public var timestamp: kotlin.Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }
    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }

    /**
     * Unlike the plain scalar fields, this message field tracks presence: reading it while unset
     * gives Timestamp's default instance, so use hasPublishedAt to tell unset from set.
     */
    public var publishedAt: com.google.protobuf.Timestamp
      @JvmName("getPublishedAt")
      get() = _builder.getPublishedAt()
      @JvmName("setPublishedAt")
      set(value) {
        _builder.setPublishedAt(value)
      }
    public fun clearPublishedAt() {
      _builder.clearPublishedAt()
    }
    /**
     * @return Whether the publishedAt field is set.
     */
    public fun hasPublishedAt(): kotlin.Boolean {
      return _builder.hasPublishedAt()
    }

    public var sourceService: kotlin.String
      @JvmName("getSourceService")
      get() = _builder.getSourceService()
      @JvmName("setSourceService")
      set(value) {
        _builder.setSourceService(value)
      }
    public fun clearSourceService() {
      _builder.clearSourceService()
    }

    public var imageName: kotlin.String
      @JvmName("getImageName")
      get() = _builder.getImageName()
      @JvmName("setImageName")
      set(value) {
        _builder.setImageName(value)
      }
    public fun clearImageName() {
      _builder.clearImageName()
    }
  }
}
/**
 * Leaves the receiver unchanged, because the block edits a builder holding a copy of its fields
 * and a new message is returned. For example, m.copy { buildTag = x } returns a message equal to m
 * except for buildTag.
 */
public inline fun com.plaid.internal.core.protos.analyticalcore.Analytical.Meta.copy(block: com.plaid.internal.core.protos.analyticalcore.MetaKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analyticalcore.Analytical.Meta =
  com.plaid.internal.core.protos.analyticalcore.MetaKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from newBuilder(), so any field the block does not assign keeps its default value.
 */
public inline fun meta(block: com.plaid.internal.core.protos.analyticalcore.MetaKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.analyticalcore.Analytical.Meta =
  com.plaid.internal.core.protos.analyticalcore.MetaKt.Dsl._create(com.plaid.internal.core.protos.analyticalcore.Analytical.Meta.newBuilder()).apply { block() }._build()
