#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each numeric id of the code's id tables whose resource the
app's res/ or an unpacked AAR (target/unpacked/*/res) defines, so that R and the tables agree."""
import glob
import os
import re
import sys

TABLES = ["app/resources/ArrayResources", "app/resources/AttrResources", "app/resources/BoolResources",
          "app/resources/ColorResources", "app/resources/DimenResources", "app/resources/LayoutIds",
          "app/resources/MipmapIds", "app/resources/ResourceIds", "app/resources/ResourceIds2",
          "app/resources/StyleIds", "app/resources2/DrawableRes", "app/res/DrawableIds", "app/res/LayoutIds",
          "app/res/StringIds", "app/res2/DrawableRes", "app/drawables/DrawableIds", "app/drawables/LayoutIds",
          "app/exit/ResourceIds", "rf/LayoutIds", "rf/StringIds"]
TYPES = {0x03: "array", 0x04: "attr", 0x05: "bool", 0x06: "color", 0x07: "dimen", 0x08: "drawable",
         0x0b: "id", 0x0e: "layout", 0x11: "mipmap", 0x14: "raw", 0x15: "string", 0x16: "style"}
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "bool": "bool", "array": "array", "string-array": "array", "integer-array": "array",
              "integer": "integer", "plurals": "plurals", "drawable": "drawable"}
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")


def pinned():
    pins = {}
    for table in TABLES:
        text = open(os.path.join(root, "src/main/java", table + ".java"), encoding="utf-8").read()
        text = re.sub(r"//[^\n]*|/\*.*?\*/", "", text, flags=re.S)
        for name, value in re.findall(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]{8}|\d{10})\s*;", text):
            value = int(value, 0)
            if value >> 24 == 0x7f and (value >> 16) & 0xff in TYPES:
                pins[(TYPES[(value >> 16) & 0xff], name)] = value
    return pins


def defined(res_dirs):
    """(type, name as a Java field) -> resource name"""
    names = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*")):
            folder = os.path.basename(os.path.dirname(path)).split("-")[0]
            base = os.path.basename(path).split(".")[0]
            text = open(path, encoding="utf-8", errors="replace").read() if path.endswith(".xml") else ""
            if folder == "values":
                for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?\bname=\"[^\"]+\"[^>]*)>", text):
                    name = re.search(r"\bname=\"([^\"]+)\"", attrs).group(1)
                    kind = re.search(r"\btype=\"([^\"]+)\"", attrs) if tag == "item" else None
                    kind = kind.group(1) if kind else VALUE_TAGS.get(tag)
                    if kind and not name.startswith("android:"):
                        names[kind, name.replace(".", "_")] = name
            elif folder != "values":  # aapt 1 pins only ids that values/ declares, not @+id ones
                names[folder, base] = base
    return names


res_dirs = [os.path.join(root, "src/main/res")] + glob.glob(os.path.join(root, "target/unpacked/*/res"))
have = defined(res_dirs)
lines = []
for (kind, name), value in sorted(pinned().items(), key=lambda item: item[1]):
    if (kind, name) in have:
        lines.append(f'    <public type="{kind}" name="{have[kind, name]}" id="0x{value:08x}" />')
out = os.path.join(root, "src/main/res/values/public.xml")
text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/public_xml.py from the id tables. -->\n' \
       "<resources>\n" + "".join(l + "\n" for l in lines) + "</resources>\n"
if not os.path.exists(out) or open(out, encoding="utf-8").read() != text:
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write(text)
print(f"public.xml: {len(lines)} pins", file=sys.stderr)
