/*
 * Error coded ERROR_FILE that carries the maximum-file-size message resource.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.eem.rspedu.R;

public final class FileSizeError extends AppError {
    public FileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size);
    }
}
