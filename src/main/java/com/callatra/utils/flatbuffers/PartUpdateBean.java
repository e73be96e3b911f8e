/*
 * Reads and writes a FlatBuffers table of six optional string fields, partId, parentId, pm, am,
 * title and sort, in slots 0 to 5. Each field is created in the builder as a string before the
 * table is started. Its offset is then stored by the matching add method between
 * startPartUpdateBean and endPartUpdateBean, or all at once through createPartUpdateBean. Readers
 * get each field back as a decoded String or as a raw byte view.
 */
package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PartUpdateBean extends Table {
  public static PartUpdateBean getRootAsPartUpdateBean(ByteBuffer _bb) { return getRootAsPartUpdateBean(_bb, new PartUpdateBean()); }
  public static PartUpdateBean getRootAsPartUpdateBean(ByteBuffer _bb, PartUpdateBean obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public PartUpdateBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

  /**
   * Vtable offsets step by 2 per slot starting from 4, so partId is at 4 and sort is at 14, which
   * is slot (14 - 4) / 2 = 5. Each getter returns null for an unset field.
   */
  public String partId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer partIdAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public String parentId() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer parentIdAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public String pm() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer pmAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
  public String am() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer amAsByteBuffer() { return __vector_as_bytebuffer(10, 1); }
  public String title() { int o = __offset(12); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer titleAsByteBuffer() { return __vector_as_bytebuffer(12, 1); }
  public String sort() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer sortAsByteBuffer() { return __vector_as_bytebuffer(14, 1); }

  public static int createPartUpdateBean(FlatBufferBuilder builder,
      int part_idOffset,
      int parent_idOffset,
      int pmOffset,
      int amOffset,
      int titleOffset,
      int sortOffset) {
    // Six slots are reserved to cover the highest index used. Fields are added here from slot 5
    // down to 0, and the slot index passed to addOffset, not the call order, decides where readers
    // find each one.
    builder.startTable(6);
    PartUpdateBean.addSort(builder, sortOffset);
    PartUpdateBean.addTitle(builder, titleOffset);
    PartUpdateBean.addAm(builder, amOffset);
    PartUpdateBean.addPm(builder, pmOffset);
    PartUpdateBean.addParentId(builder, parent_idOffset);
    PartUpdateBean.addPartId(builder, part_idOffset);
    return PartUpdateBean.endPartUpdateBean(builder);
  }

  public static void startPartUpdateBean(FlatBufferBuilder builder) { builder.startTable(6); }
  public static void addPartId(FlatBufferBuilder builder, int partIdOffset) { builder.addOffset(0, partIdOffset, 0); }
  public static void addParentId(FlatBufferBuilder builder, int parentIdOffset) { builder.addOffset(1, parentIdOffset, 0); }
  public static void addPm(FlatBufferBuilder builder, int pmOffset) { builder.addOffset(2, pmOffset, 0); }
  public static void addAm(FlatBufferBuilder builder, int amOffset) { builder.addOffset(3, amOffset, 0); }
  public static void addTitle(FlatBufferBuilder builder, int titleOffset) { builder.addOffset(4, titleOffset, 0); }
  public static void addSort(FlatBufferBuilder builder, int sortOffset) { builder.addOffset(5, sortOffset, 0); }
  public static int endPartUpdateBean(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
