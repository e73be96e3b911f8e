/*
 * Reads and writes a FlatBuffers table with a vector of UpdateBean tables in slot 0, a vector of
 * DeleteBean tables in slot 1, and two strings, time and page, in slots 2 and 3. Element tables
 * and strings must be built first. Their offsets are gathered into vectors with createUpdateVector
 * or createDeleteVector, and the table is then assembled by createQuestionBean or by start, add
 * and end calls. Readers walk each vector by index below its length and get the strings as a
 * String or as raw bytes.
 */
package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class QuestionBean extends Table {
  public static QuestionBean getRootAsQuestionBean(ByteBuffer _bb) { return getRootAsQuestionBean(_bb, new QuestionBean()); }
  public static QuestionBean getRootAsQuestionBean(ByteBuffer _bb, QuestionBean obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public QuestionBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

  public UpdateBean update(int j) { return update(new UpdateBean(), j); }
  /**
   * Passing an existing obj reuses it by re-pointing it at element j, which avoids a new object
   * per element in a loop. Returns null when the vector is absent and does not check j against
   * updateLength().
   */
  public UpdateBean update(UpdateBean obj, int j) { int o = __offset(4); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * An absent vector reports length 0, so a loop bounded by this value never calls update on a
   * missing field.
   */
  public int updateLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public DeleteBean delete(int j) { return delete(new DeleteBean(), j); }
  public DeleteBean delete(DeleteBean obj, int j) { int o = __offset(6); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int deleteLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public String time() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer timeAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
  public String page() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer pageAsByteBuffer() { return __vector_as_bytebuffer(10, 1); }

  public static int createQuestionBean(FlatBufferBuilder builder,
      int updateOffset,
      int deleteOffset,
      int timeOffset,
      int pageOffset) {
    builder.startTable(4);
    QuestionBean.addPage(builder, pageOffset);
    QuestionBean.addTime(builder, timeOffset);
    QuestionBean.addDelete(builder, deleteOffset);
    QuestionBean.addUpdate(builder, updateOffset);
    return QuestionBean.endQuestionBean(builder);
  }

  public static void startQuestionBean(FlatBufferBuilder builder) { builder.startTable(4); }
  public static void addUpdate(FlatBufferBuilder builder, int updateOffset) { builder.addOffset(0, updateOffset, 0); }
  public static int createUpdateVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * After this call, exactly numElems offsets must be added in reverse order and endVector called,
   * before any other object is started.
   */
  public static void startUpdateVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addDelete(FlatBufferBuilder builder, int deleteOffset) { builder.addOffset(1, deleteOffset, 0); }
  public static int createDeleteVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startDeleteVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addTime(FlatBufferBuilder builder, int timeOffset) { builder.addOffset(2, timeOffset, 0); }
  public static void addPage(FlatBufferBuilder builder, int pageOffset) { builder.addOffset(3, pageOffset, 0); }
  public static int endQuestionBean(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
