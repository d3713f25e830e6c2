// Stand-in for the QRGenearator library's constants, which no registry here serves: plain text only.
package androidmads.library.qrgenearator;

public class QRGContents {

    public static class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
