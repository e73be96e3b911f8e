/*
 * Reads and writes one FlatBuffers table of 30 optional string fields and one vector of OptionBean
 * tables. Readers wrap a buffer with getRootAsUpdateBean, and each accessor then decodes its field
 * from the buffer on demand, returning null for strings and 0 for the option length when the field
 * is absent. Writers first create every string and the option vector in a FlatBufferBuilder. They
 * then either call createUpdateBean in one go, or call startUpdateBean, the add methods and
 * endUpdateBean. Strings and vectors cannot be created while the table is open, which is why they
 * must come first.
 */
package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Instances are lightweight views holding only a buffer reference and a table position (bb and
 * bb_pos from Table), so one instance can be re-pointed at many tables through __init.
 */
public final class UpdateBean extends Table {
  /**
   * Allocates a fresh view on every call; use the two-argument form to reuse an instance when
   * reading many buffers.
   */
  public static UpdateBean getRootAsUpdateBean(ByteBuffer _bb) { return getRootAsUpdateBean(_bb, new UpdateBean()); }
  /**
   * Forces the caller's buffer to little-endian, then reads the root uoffset at the current
   * position and adds that position to locate the table. For example, with position 0 and a stored
   * int of 12, the table starts at byte 12; the buffer's position itself is not advanced.
   */
  public static UpdateBean getRootAsUpdateBean(ByteBuffer _bb, UpdateBean obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * __reset records the table start, the buffer and the table's vtable location, and the method
   * returns this so it can be chained with the root lookup.
   */
  public UpdateBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

  /**
   * Vtable offset 4 is field index 0. __offset yields 0 when the writer omitted the field or the
   * vtable is too short to contain it, which maps to null here. Otherwise __string follows the
   * stored offset to the length-prefixed UTF-8 bytes and decodes a new String on each call.
   */
  public String chapterParentId() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Gives the raw string bytes without UTF-8 decoding (element size 1), or null when the field is
   * absent.
   */
  public ByteBuffer chapterParentIdAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public String questionId() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer questionIdAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public String chapterId() { int o = __offset(8); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer chapterIdAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
  /**
   * Vtable offsets are 4 + 2 × field index, so offset 10 is field 3, matching addTitle's slot 3;
   * the same pairing holds for every accessor and add method below.
   */
  public String title() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer titleAsByteBuffer() { return __vector_as_bytebuffer(10, 1); }
  public String titleImg() { int o = __offset(12); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer titleImgAsByteBuffer() { return __vector_as_bytebuffer(12, 1); }
  public String sNumPm() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer sNumPmAsByteBuffer() { return __vector_as_bytebuffer(14, 1); }
  public String sNumAm() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer sNumAmAsByteBuffer() { return __vector_as_bytebuffer(16, 1); }
  public String number() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer numberAsByteBuffer() { return __vector_as_bytebuffer(18, 1); }
  public String year() { int o = __offset(20); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer yearAsByteBuffer() { return __vector_as_bytebuffer(20, 1); }
  public String numberNumber() { int o = __offset(22); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer numberNumberAsByteBuffer() { return __vector_as_bytebuffer(22, 1); }
  public String numberType() { int o = __offset(24); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer numberTypeAsByteBuffer() { return __vector_as_bytebuffer(24, 1); }
  public String restore() { int o = __offset(26); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer restoreAsByteBuffer() { return __vector_as_bytebuffer(26, 1); }
  public String explain() { int o = __offset(28); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer explainAsByteBuffer() { return __vector_as_bytebuffer(28, 1); }
  public String type() { int o = __offset(30); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer typeAsByteBuffer() { return __vector_as_bytebuffer(30, 1); }
  public String answer() { int o = __offset(32); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer answerAsByteBuffer() { return __vector_as_bytebuffer(32, 1); }
  public String mediaImg() { int o = __offset(34); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer mediaImgAsByteBuffer() { return __vector_as_bytebuffer(34, 1); }
  public String outlinesAm() { int o = __offset(36); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer outlinesAmAsByteBuffer() { return __vector_as_bytebuffer(36, 1); }
  public String outlinesPm() { int o = __offset(38); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer outlinesPmAsByteBuffer() { return __vector_as_bytebuffer(38, 1); }
  public String am() { int o = __offset(40); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer amAsByteBuffer() { return __vector_as_bytebuffer(40, 1); }
  public String pm() { int o = __offset(42); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer pmAsByteBuffer() { return __vector_as_bytebuffer(42, 1); }
  public String highFrequency() { int o = __offset(44); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer highFrequencyAsByteBuffer() { return __vector_as_bytebuffer(44, 1); }
  public String unit() { int o = __offset(46); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer unitAsByteBuffer() { return __vector_as_bytebuffer(46, 1); }
  public String questionType() { int o = __offset(48); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer questionTypeAsByteBuffer() { return __vector_as_bytebuffer(48, 1); }
  /**
   * The value comes back as text exactly as stored; nothing here converts it to a boolean.
   */
  public String isPractice() { int o = __offset(50); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer isPracticeAsByteBuffer() { return __vector_as_bytebuffer(50, 1); }
  public String restoreImg() { int o = __offset(52); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer restoreImgAsByteBuffer() { return __vector_as_bytebuffer(52, 1); }
  public String explainImg() { int o = __offset(54); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer explainImgAsByteBuffer() { return __vector_as_bytebuffer(54, 1); }
  public String partId() { int o = __offset(56); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer partIdAsByteBuffer() { return __vector_as_bytebuffer(56, 1); }
  public String partParentId() { int o = __offset(58); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer partParentIdAsByteBuffer() { return __vector_as_bytebuffer(58, 1); }
  public String partNumAm() { int o = __offset(60); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer partNumAmAsByteBuffer() { return __vector_as_bytebuffer(60, 1); }
  public String partNumPm() { int o = __offset(62); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer partNumPmAsByteBuffer() { return __vector_as_bytebuffer(62, 1); }
  /**
   * Creates a new OptionBean per call, so loops over optionLength() should use the two-argument
   * overload with one reused object.
   */
  public OptionBean option(int j) { return option(new OptionBean(), j); }
  /**
   * Vtable offset 64 is field 30. __vector returns the start of the elements just past the length
   * word, each element is a 4-byte uoffset, and __indirect adds the stored value to the element's
   * own position to reach the OptionBean table. j must lie in 0..optionLength()-1.
   */
  public OptionBean option(OptionBean obj, int j) { int o = __offset(64); return o != 0 ? obj.__init(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Returns 0 for an absent vector, so a count loop needs no separate null check.
   */
  public int optionLength() { int o = __offset(64); return o != 0 ? __vector_len(o) : 0; }

  /**
   * Takes offsets already produced by the same builder (createString, createOptionVector). Passing
   * 0 for any argument omits that field, because addOffset skips values equal to the default 0
   * unless the builder forces defaults. A reader then sees null for that field.
   */
  public static int createUpdateBean(FlatBufferBuilder builder,
      int chapterParentIDOffset,
      int questionIDOffset,
      int chapterIDOffset,
      int titleOffset,
      int titleImgOffset,
      int sNumPMOffset,
      int sNumAMOffset,
      int numberOffset,
      int yearOffset,
      int numberNumberOffset,
      int numberTypeOffset,
      int restoreOffset,
      int explainOffset,
      int typeOffset,
      int answerOffset,
      int mediaImgOffset,
      int outlinesAMOffset,
      int outlinesPMOffset,
      int amOffset,
      int pmOffset,
      int highFrequencyOffset,
      int unitOffset,
      int questionTypeOffset,
      int isPracticeOffset,
      int restoreImgOffset,
      int explainImgOffset,
      int partIDOffset,
      int partParentIDOffset,
      int partNumAMOffset,
      int partNumPMOffset,
      int optionOffset) {
    // 31 slots cover field indices 0 through 30, the highest being the option vector.
    builder.startTable(31);
    // Fields are added from the last index to the first. Since every field is a 4-byte offset,
    // this order changes only byte placement, and readers still locate each field through its
    // vtable slot.
    UpdateBean.addOption(builder, optionOffset);
    UpdateBean.addPartNumPm(builder, partNumPMOffset);
    UpdateBean.addPartNumAm(builder, partNumAMOffset);
    UpdateBean.addPartParentId(builder, partParentIDOffset);
    UpdateBean.addPartId(builder, partIDOffset);
    UpdateBean.addExplainImg(builder, explainImgOffset);
    UpdateBean.addRestoreImg(builder, restoreImgOffset);
    UpdateBean.addIsPractice(builder, isPracticeOffset);
    UpdateBean.addQuestionType(builder, questionTypeOffset);
    UpdateBean.addUnit(builder, unitOffset);
    UpdateBean.addHighFrequency(builder, highFrequencyOffset);
    UpdateBean.addPm(builder, pmOffset);
    UpdateBean.addAm(builder, amOffset);
    UpdateBean.addOutlinesPm(builder, outlinesPMOffset);
    UpdateBean.addOutlinesAm(builder, outlinesAMOffset);
    UpdateBean.addMediaImg(builder, mediaImgOffset);
    UpdateBean.addAnswer(builder, answerOffset);
    UpdateBean.addType(builder, typeOffset);
    UpdateBean.addExplain(builder, explainOffset);
    UpdateBean.addRestore(builder, restoreOffset);
    UpdateBean.addNumberType(builder, numberTypeOffset);
    UpdateBean.addNumberNumber(builder, numberNumberOffset);
    UpdateBean.addYear(builder, yearOffset);
    UpdateBean.addNumber(builder, numberOffset);
    UpdateBean.addSNumAm(builder, sNumAMOffset);
    UpdateBean.addSNumPm(builder, sNumPMOffset);
    UpdateBean.addTitleImg(builder, titleImgOffset);
    UpdateBean.addTitle(builder, titleOffset);
    UpdateBean.addChapterId(builder, chapterIDOffset);
    UpdateBean.addQuestionId(builder, questionIDOffset);
    UpdateBean.addChapterParentId(builder, chapterParentIDOffset);
    // The returned offset is not yet a readable root; the caller must pass it to builder.finish
    // before getRootAsUpdateBean can read the result.
    return UpdateBean.endUpdateBean(builder);
  }

  /**
   * Opens the table for manual building. After this only add calls are allowed, in any order,
   * until endUpdateBean; creating strings or vectors in between breaks the builder's nesting rule.
   */
  public static void startUpdateBean(FlatBufferBuilder builder) { builder.startTable(31); }
  /**
   * Slot 0 is the field that chapterParentId reads at vtable offset 4.
   */
  public static void addChapterParentId(FlatBufferBuilder builder, int chapterParentIdOffset) { builder.addOffset(0, chapterParentIdOffset, 0); }
  public static void addQuestionId(FlatBufferBuilder builder, int questionIdOffset) { builder.addOffset(1, questionIdOffset, 0); }
  public static void addChapterId(FlatBufferBuilder builder, int chapterIdOffset) { builder.addOffset(2, chapterIdOffset, 0); }
  public static void addTitle(FlatBufferBuilder builder, int titleOffset) { builder.addOffset(3, titleOffset, 0); }
  public static void addTitleImg(FlatBufferBuilder builder, int titleImgOffset) { builder.addOffset(4, titleImgOffset, 0); }
  public static void addSNumPm(FlatBufferBuilder builder, int sNumPMOffset) { builder.addOffset(5, sNumPMOffset, 0); }
  public static void addSNumAm(FlatBufferBuilder builder, int sNumAMOffset) { builder.addOffset(6, sNumAMOffset, 0); }
  public static void addNumber(FlatBufferBuilder builder, int numberOffset) { builder.addOffset(7, numberOffset, 0); }
  public static void addYear(FlatBufferBuilder builder, int yearOffset) { builder.addOffset(8, yearOffset, 0); }
  public static void addNumberNumber(FlatBufferBuilder builder, int numberNumberOffset) { builder.addOffset(9, numberNumberOffset, 0); }
  public static void addNumberType(FlatBufferBuilder builder, int numberTypeOffset) { builder.addOffset(10, numberTypeOffset, 0); }
  public static void addRestore(FlatBufferBuilder builder, int restoreOffset) { builder.addOffset(11, restoreOffset, 0); }
  public static void addExplain(FlatBufferBuilder builder, int explainOffset) { builder.addOffset(12, explainOffset, 0); }
  public static void addType(FlatBufferBuilder builder, int typeOffset) { builder.addOffset(13, typeOffset, 0); }
  public static void addAnswer(FlatBufferBuilder builder, int answerOffset) { builder.addOffset(14, answerOffset, 0); }
  public static void addMediaImg(FlatBufferBuilder builder, int mediaImgOffset) { builder.addOffset(15, mediaImgOffset, 0); }
  public static void addOutlinesAm(FlatBufferBuilder builder, int outlinesAmOffset) { builder.addOffset(16, outlinesAmOffset, 0); }
  public static void addOutlinesPm(FlatBufferBuilder builder, int outlinesPmOffset) { builder.addOffset(17, outlinesPmOffset, 0); }
  public static void addAm(FlatBufferBuilder builder, int amOffset) { builder.addOffset(18, amOffset, 0); }
  public static void addPm(FlatBufferBuilder builder, int pmOffset) { builder.addOffset(19, pmOffset, 0); }
  public static void addHighFrequency(FlatBufferBuilder builder, int highFrequencyOffset) { builder.addOffset(20, highFrequencyOffset, 0); }
  public static void addUnit(FlatBufferBuilder builder, int unitOffset) { builder.addOffset(21, unitOffset, 0); }
  public static void addQuestionType(FlatBufferBuilder builder, int questionTypeOffset) { builder.addOffset(22, questionTypeOffset, 0); }
  public static void addIsPractice(FlatBufferBuilder builder, int isPracticeOffset) { builder.addOffset(23, isPracticeOffset, 0); }
  public static void addRestoreImg(FlatBufferBuilder builder, int restoreImgOffset) { builder.addOffset(24, restoreImgOffset, 0); }
  public static void addExplainImg(FlatBufferBuilder builder, int explainImgOffset) { builder.addOffset(25, explainImgOffset, 0); }
  /**
   * Slot 26 is read back by partId at vtable offset 56, since 4 + 2 × 26 = 56.
   */
  public static void addPartId(FlatBufferBuilder builder, int partIDOffset) { builder.addOffset(26, partIDOffset, 0); }
  public static void addPartParentId(FlatBufferBuilder builder, int partParentIDOffset) { builder.addOffset(27, partParentIDOffset, 0); }
  public static void addPartNumAm(FlatBufferBuilder builder, int partNumAMOffset) { builder.addOffset(28, partNumAMOffset, 0); }
  public static void addPartNumPm(FlatBufferBuilder builder, int partNumPMOffset) { builder.addOffset(29, partNumPMOffset, 0); }
  /**
   * Slot 30 is the one optionLength and option read at vtable offset 64.
   */
  public static void addOption(FlatBufferBuilder builder, int optionOffset) { builder.addOffset(30, optionOffset, 0); }
  /**
   * Starts a vector of 4-byte elements aligned to 4, then adds offsets from the last to the first
   * because the builder writes downward. For data {a, b, c}, c is written first and a ends up at
   * element 0, so option(0) returns a. An empty array still yields a present vector of length 0.
   */
  public static int createOptionVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Manual alternative: the caller must then add exactly numElems offsets in reverse order and
   * close with builder.endVector() before starting the table.
   */
  public static void startOptionVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * endTable writes the vtable for the fields added since startTable, reusing an identical vtable
   * already in the buffer if one exists, and returns the table's offset.
   */
  public static int endUpdateBean(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
