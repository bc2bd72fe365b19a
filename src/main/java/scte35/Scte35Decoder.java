/*
 * Decodes one SCTE-35 splice information section into a Metadata holding at most one
 * SpliceCommand. A bit reader walks the fixed header to get the PTS adjustment, the command length
 * and the command type. A byte reader over the same bytes is moved straight to the command body
 * and handed to the media3 parser that matches the type. A TimestampAdjuster is kept between calls
 * and is rebuilt only when the buffer's subsample offset changes.
 */
package scte35;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

public final class Scte35Decoder extends SimpleMetadataDecoder {

  public final ParsableByteArray parsableByteArray;
  public final ParsableBitArray parsableBitArray;

  /**
   * Kept across decode calls, so buffers with the same subsample offset share one adjuster; it is
   * null until the first call.
   */
  public TimestampAdjuster timestampAdjuster;

  public Scte35Decoder() {
    parsableByteArray = new ParsableByteArray();
    parsableBitArray = new ParsableBitArray();
  }

  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    // Building the adjuster with timeUs as its first sample and then adjusting timeUs minus
    // subsampleOffsetUs leaves its offset equal to subsampleOffsetUs, so a later buffer with the
    // same offset passes this check and reuses it.
    if (timestampAdjuster == null
        || inputBuffer.subsampleOffsetUs != timestampAdjuster.getTimestampOffsetUs()) {
      timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
      timestampAdjuster.adjustSampleTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
    }
    byte[] data = buffer.array();
    int size = buffer.limit();
    parsableByteArray.reset(data, size);
    parsableBitArray.reset(data, size);
    // table_id(8), section_syntax_indicator(1), private_indicator(1), reserved(2),
    // section_length(12), protocol_version(8), encrypted_packet(1), encryption_algorithm(6)
    parsableBitArray.skipBits(39);
    long ptsAdjustment = parsableBitArray.readBits(1);
    // pts_adjustment is 33 bits: the top bit is shifted up 32 and joined with the low 32. The mask
    // stops a negative int from readBits spreading sign bits, so -1 becomes 0xFFFFFFFF.
    ptsAdjustment = (ptsAdjustment << 32) | (parsableBitArray.readBits(32) & 0xFFFFFFFFL);
    // cw_index(8), tier(12)
    parsableBitArray.skipBits(20);
    int spliceCommandLength = parsableBitArray.readBits(12);
    int spliceCommandType = parsableBitArray.readBits(8);

    SpliceCommand command = null;
    // The bit reader has consumed 39 + 33 + 20 + 12 + 8 = 112 bits, which is 14 bytes. The byte
    // reader is still at offset 0, so this puts it at the start of the command body.
    parsableByteArray.skipBytes(14);
    switch (spliceCommandType) {
      case 0x00: // splice_null.
        command = new SpliceNullCommand();
        break;
      case 0x04: // splice_schedule.
        command = SpliceScheduleCommand.parseFromSection(parsableByteArray);
        break;
      case 0x05: // splice_insert.
        command =
            SpliceInsertCommand.parseFromSection(parsableByteArray, ptsAdjustment, timestampAdjuster);
        break;
      case 0x06: // time_signal.
        command =
            TimeSignalCommand.parseFromSection(parsableByteArray, ptsAdjustment, timestampAdjuster);
        break;
      case 0xFF: // private_command.
        command =
            PrivateCommand.parseFromSection(parsableByteArray, spliceCommandLength, ptsAdjustment);
        break;
      default: // Do nothing.
        break;
    }

    // An unknown command type leaves command null and yields an empty Metadata rather than null.
    return command == null ? new Metadata() : new Metadata(command);
  }
}
