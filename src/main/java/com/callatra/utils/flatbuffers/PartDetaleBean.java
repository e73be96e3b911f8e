/*
 * Wraps a one-field FlatBuffers table whose only field, partId in slot 0, holds a string offset.
 * Build the string first, then pass its offset to createPartDetaleBean.
 */
package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PartDetaleBean extends Table {
  public static PartDetaleBean getRootAsPartDetaleBean(ByteBuffer _bb) { return getRootAsPartDetaleBean(_bb, new PartDetaleBean()); }
  public static PartDetaleBean getRootAsPartDetaleBean(ByteBuffer _bb, PartDetaleBean obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public PartDetaleBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

  /**
   * Returns null when the field was never set. That includes an offset of 0 passed to addPartId,
   * because 0 equals the default and is dropped.
   */
  public String partId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Gives a view of the string's UTF-8 bytes without decoding them, or null when the field is
   * absent.
   */
  public ByteBuffer partIdAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public static int createPartDetaleBean(FlatBufferBuilder builder,
      int part_idOffset) {
    builder.startTable(1);
    PartDetaleBean.addPartId(builder, part_idOffset);
    return PartDetaleBean.endPartDetaleBean(builder);
  }

  public static void startPartDetaleBean(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addPartId(FlatBufferBuilder builder, int partIdOffset) { builder.addOffset(0, partIdOffset, 0); }
  public static int endPartDetaleBean(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
