/*
 * Declares an androidx FileProvider whose shareable paths come from the file_paths XML resource.
 */
package com.selleza.indorroad.data.provider

import androidx.core.content.FileProvider
import com.selleza.indorroad.R

class IndorRoadFileProvider : FileProvider(R.xml.file_paths)
