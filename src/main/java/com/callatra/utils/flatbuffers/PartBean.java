/*
 * Reads and writes a FlatBuffers table with two vectors of nested tables: PartDetaleBean entries
 * in slot 0 and PartUpdateBean entries in slot 1. To build one, create the child tables first and
 * pack their offsets with createDeleteVector and createUpdateVector. Then call createPartBean, or
 * the start, add and end methods. Readers reach the table through getRootAsPartBean or through a
 * parent, and index each vector below its length.
 */
package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PartBean extends Table {
  public static PartBean getRootAsPartBean(ByteBuffer _bb) { return getRootAsPartBean(_bb, new PartBean()); }
  /**
   * Sets the caller's buffer to little-endian, then adds the 32-bit root offset stored at the
   * buffer's position to that position to locate the table.
   */
  public static PartBean getRootAsPartBean(ByteBuffer _bb, PartBean obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public PartBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

  public PartDetaleBean delete(int j) { return delete(new PartDetaleBean(), j); }
  /**
   * Elements are 4-byte relative offsets, so j=2 reads 8 bytes past the vector start. Returns null
   * when the vector is absent, and j is not checked against deleteLength().
   */
  public PartDetaleBean delete(PartDetaleBean obj, int j) { int o = __offset(4); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int deleteLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public PartUpdateBean update(int j) { return update(new PartUpdateBean(), j); }
  public PartUpdateBean update(PartUpdateBean obj, int j) { int o = __offset(6); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int updateLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

  public static int createPartBean(FlatBufferBuilder builder,
      int deleteOffset,
      int updateOffset) {
    builder.startTable(2);
    PartBean.addUpdate(builder, updateOffset);
    PartBean.addDelete(builder, deleteOffset);
    return PartBean.endPartBean(builder);
  }

  public static void startPartBean(FlatBufferBuilder builder) { builder.startTable(2); }
  public static void addDelete(FlatBufferBuilder builder, int deleteOffset) { builder.addOffset(0, deleteOffset, 0); }
  /**
   * Offsets are added last to first because the builder writes back to front, which leaves data[0]
   * as element 0.
   */
  public static int createDeleteVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startDeleteVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addUpdate(FlatBufferBuilder builder, int updateOffset) { builder.addOffset(1, updateOffset, 0); }
  public static int createUpdateVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startUpdateVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endPartBean(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
