/*
 * Checks that FileSizeError is an AppError with code ERROR_FILE and that its message resource
 * resolves, through Robolectric's app resources, to the Portuguese maximum-size text.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileSizeErrorTest {
    @Test
    public void carriesTheFileCodeAndTheMaxSizeMessage() {
        AppError error = new FileSizeError();
        assertEquals("ERROR_FILE", error.getCode());
        assertEquals("O arquivo ultrapassa o tamanho máximo permitido.",
            RuntimeEnvironment.getApplication().getString(error.getMessageRes()));
    }
}
