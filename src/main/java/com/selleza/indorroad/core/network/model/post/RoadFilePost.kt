package com.selleza.indorroad.core.network.model.post

import com.google.gson.annotations.SerializedName

/**
 * Request body for a file upload. JSON keys come from SerializedName, not from the property names.
 * The file is sent inline as Base64, about 4/3 its size: a 3 MB file becomes a 4 MB string.
 */
data class RoadFilePost(
    @SerializedName("DocumentType")
    val documentType: String? = null,

    /**
     * Путь до папки для размещения документа: "Имя папки\Имя вложенной папки...".
     */
    @SerializedName("Folder")
    val folder: String,

    /**
     * Передается непосредственно файл в Base64.
     */
    @SerializedName("Image")
    val base64File: String,

    /**
     * Человекочитаемое имя файла
     */
    @SerializedName("Name")
    val name: String,

    /**
     * Id объекта, к которому прикреплен документ
     */
    @SerializedName("RoadObjectId")
    val roadObjectId: Int,

    /**
     * Тип объекта.
     */
    @SerializedName("RoadObjectClass")
    val roadObjectClass: Int? = null,

    /**
     * Class типа связи документа с объектом.
     */
    @SerializedName("DocumentLinkClass")
    val documentLinkClass: Int? = null,

    /**
     * Расширение файла
     */
    @SerializedName("FileExtension")
    val extension: String? = null,

    /**
     * Формат документа (необязательное)
     */
    @SerializedName("Format")
    val format: Int? = null
)
