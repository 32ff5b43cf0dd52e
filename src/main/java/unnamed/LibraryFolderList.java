/*
 * Keeps a list of library folder entries and picks out the ones whose kind equals
 * LocalLibrary.getId(). The lookups turn matching entry paths into File objects. addFolder first
 * removes every matching entry and then appends one built from the given file. create runs
 * initialize, which empties the list, before finish.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LibraryFolderList extends FolderListBase
{

  public static LibraryFolderList create()
  {
    LibraryFolderList libraryfolderlist = new LibraryFolderList();
    libraryfolderlist.initialize();
    libraryfolderlist.finish();
    assert Assertions4.check(libraryfolderlist.validateState());
    return libraryfolderlist;
  }

  protected LibraryFolderList()
  {
  }

  protected final void initialize()
  {
    clear();
  }

  public List findAllFiles()
  {
    String s = LocalLibrary.getId();
    // Sized to count(), the most matches possible, so the list never grows while filling.
    List arraylist = new ArrayList<>(count());
    for(LibraryFolderEntry libraryfolderentry : (List<LibraryFolderEntry>)entries())
    {
      // An entry whose kind is null throws NullPointerException here, since equals is called on
      // the kind.
      if(libraryfolderentry.getKind().equals(s))
        arraylist.add(new File(libraryfolderentry.getPath()));
    }
    return arraylist;
  }

  public File findFirstFile()
  {
    // Returns the first match in entry order, or null when no entry has the local kind.
    for(LibraryFolderEntry libraryfolderentry : new ArrayList<LibraryFolderEntry>(entries()))
    {
      if(libraryfolderentry.getKind().equals(LocalLibrary.getId()))
        return new File(libraryfolderentry.getPath());
    }
    return null;
  }

  // replaces any existing local library folder with the given one
  @Override
  public void addFolder(File file)
  {
    // Iterates a copy so that removeEntry can change the entries during the loop.
    for(LibraryFolderEntry libraryfolderentry : new ArrayList<LibraryFolderEntry>(entries()))
    {
      if(libraryfolderentry.getKind().equals(LocalLibrary.getId()))
        removeEntry(libraryfolderentry, true);
    }
    // The new entry is appended only after all matching entries are gone.
    addEntry(LibraryFolderEntry.of(file));
  }

}
