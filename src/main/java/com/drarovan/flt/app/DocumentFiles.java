/*
 * Handles the File menu's new, open and save for the document that Application shows. open and
 * save ask the main window for a file. openFile and save report failures in an AlertDialog and
 * leave the shown document as it was. The static read and write do the file work through
 * FloatFileFormat, and read also checks that the file held a DocumentCore.
 */
package com.drarovan.flt.app;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.file.format.FloatFileFormat;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerializableAdapter;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import unnamed.AlertDialog;
import unnamed.Device;
import unnamed.FileOpener;
import unnamed.Menu;

/**
 * The documents' files, in the program's document format ({@link FloatFileFormat}): the File
 * menu's new, open and save. A document that is made or opened takes the place of the one shown.
 */
public final class DocumentFiles implements FileOpener {
    private final Application application;

    /**
     * Package-private: only Application makes one, passing itself while its own fields are
     * initialized.
     */
    DocumentFiles(final Application application) {
        this.application = application;
    }

    /** The File menu: a new document, one opened from a file, and the shown one saved. */
    public void addItems(final Menu menu) {
        // The same actions as the new, open and save shortcuts in Application.start.
        menu.addItem("New", this::newDocument);
        menu.addItem("Open...", this::open);
        menu.addItem("Save", this::save);
    }

    /** A new document takes the place of the one shown. */
    public void newDocument() {
        application.showDocument(new DocumentContext(new DocumentCore()));
    }

    /** Opens the file that the user chooses. */
    public void open() {
        final File file = application.getMainWindow().chooseFile("Open", false);
        // A null file ends the call with nothing opened.
        if (file != null) {
            openFile(file, false, true);
        }
    }

    /**
     * Opens the document of the file in place of the one shown; a file that holds none is
     * refused, and the user told. The program keeps no list of recent files and no way back to
     * the document before, so the flags change nothing.
     */
    @Override
    public void openFile(final File file, final boolean canGoBack, final boolean saveToRecentFilesList) {
        final DocumentContext document;
        try {
            // The file is read before anything is replaced, so on failure the alert shows the file
            // and the message, and the current document stays shown.
            document = new DocumentContext(read(file));
        } catch (final IOException | SerializationException e) {
            AlertDialog.showMessageWithArgs(application.getMainWindow().getContent(), "error_opening_document",
                    new Object[] {file, e.getMessage()});
            return;
        }
        // The file is set before showDocument, so the document knows its file once shown, and save
        // writes back to it without asking.
        document.setFile(file);
        application.showDocument(document);
    }

    /** The file chooser is the host's, which the main window shows: no device of a document. */
    @Override
    public Device getFileChooser() {
        return null;
    }

    /** Saves the shown document to its file; one that has none yet goes to a file the user chooses. */
    public void save() {
        final DocumentContext document = application.getDocument();
        final File file = document.getFile() != null ? document.getFile()
                : application.getMainWindow().chooseFile("Save", true);
        // A null file, when the document has none and the chooser gives none, ends the call with
        // nothing written.
        if (file == null) {
            return;
        }
        try {
            write(document.getCore(), file);
        } catch (final IOException e) {
            AlertDialog.showMessageWithArgs(application.getMainWindow().getContent(), "error_saving_document",
                    new Object[] {file, e.getMessage()});
            return;
        }
        // Recorded only after a successful write, so a new document whose save failed asks for a
        // file again next time.
        document.setFile(file);
    }

    /** Writes the document to the file, in the document format. */
    public static void write(final DocumentCore document, final File file) throws IOException {
        // FileOutputStream truncates an existing file; try-with-resources closes the buffered
        // stream, flushing it, even when writing throws.
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            FloatFileFormat.getInstance().write(new SerializableAdapter(document), out);
        }
    }

    /**
     * @return the document that the file holds
     * @throws SerializationException where the file is of another format, or holds no document
     */
    public static DocumentCore read(final File file) throws IOException, SerializationException {
        final ObjectRef read;
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            // The stream closes before the type check below, whatever the read returns.
            read = new DocumentReader(FloatFileFormat.getInstance().read(in, new HashMap<>())).readDocument();
        }
        // Anything other than a DocumentCore, null included, ends in InvalidDocumentException,
        // whose message is the file followed by holds no document.
        if (!(read instanceof DocumentCore document)) {
            throw new InvalidDocumentException(file + " holds no document");
        }
        return document;
    }
}
