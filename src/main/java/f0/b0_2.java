/*
 * OkHttp request body that sends a slice of a byte array with a fixed media type.
 */
package f0;

import java.io.IOException;

public class b0_2 extends okhttp3.RequestBody {
   public final okhttp3.MediaType a;
   public final int b;
   public final byte[] c;
   public final int d;

   public b0_2(okhttp3.MediaType contentType, int byteCount, byte[] content, int offset) {
      this.a = contentType;
      this.b = byteCount;
      this.c = content;
      this.d = offset;
   }

   @Override
   public long contentLength() {
      return this.b;
   }

   @Override
   public okhttp3.MediaType contentType() {
      return this.a;
   }

   @Override
   public void writeTo(okio.BufferedSink sink) throws IOException {
      // Writes c[d] through c[d+b-1]; with offset 4 and byteCount 10, bytes 4 to 13 are sent,
      // matching contentLength.
      sink.write(this.c, this.d, this.b);
   }

}
