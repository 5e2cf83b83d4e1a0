/*
 * Empty subclass of ORMLite's OrmLiteConfigUtil that adds nothing to the inherited behaviour.
 */
package com.jallevio.minigolf.db;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

public class DatabaseConfigUtil extends OrmLiteConfigUtil {
}
