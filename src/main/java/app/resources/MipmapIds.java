/*
 * Names the launcher icon and its round variant as int constants.
 */
package app.resources;

public abstract class MipmapIds {
    
    public static final int icon_launcher = 2131820548;
    public static final int icon_launcher_round = 2131820549;
    
}
