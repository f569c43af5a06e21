/*
 * Checked exception that carries a string code and an Android string resource id alongside the
 * detail message; both are fixed at construction.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

/**
 * An error with a code and the string resource of the message to show.
 */
public class AppError extends Exception {
    private final String code;
    /**
     * Resource id to resolve with Context.getString, as FileSizeErrorTest does.
     */
    private final int messageRes;

    public AppError(String code, String message, int messageRes) {
        super(message);
        this.code = code;
        this.messageRes = messageRes;
    }

    public String getCode() {
        return code;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
