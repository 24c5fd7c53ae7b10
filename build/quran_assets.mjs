// Writes the Quran assets that the readers load, from the npm packages quran-json (Arabic text, surah
// names per language) and quran-meta (Hafs page and juz of each ayah, ruku count and revelation order
// of each surah), unpacked under the given folder:
//   quran.json                 {surahs:[{number, name, ayahs:[{number, text, numberInSurah, juz, page}]}]}
//   juz.json                   [{index, start:{index}, end:{index}}]  (first and last surah of each juz)
//   surah_name_translated.json [{number, name, englishName, revelationType, ayahNumber, rukuCount, order, englishNameMap:{lang:name}}]
//   translation.tsv            docid, surah, ayah, English text (made into translation.db by prepare.sh)
// Usage: node build/quran_assets.mjs NPM_DIR ASSETS_DIR
import fs from 'node:fs';
import path from 'node:path';
import { pathToFileURL } from 'node:url';

const [npmDir, out] = process.argv.slice(2);
const dist = path.join(npmDir, 'quran-json/package/dist');
const read = (f) => JSON.parse(fs.readFileSync(path.join(dist, f), 'utf8'));
const meta = await import(pathToFileURL(path.join(npmDir, 'quran-meta/package/dist/hafs.js')).href);

const chapters = read('quran_en.json');
const languages = fs.readdirSync(path.join(dist, 'chapters'))
  .filter((l) => fs.existsSync(path.join(dist, 'chapters', l, 'index.json')));
const names = Object.fromEntries(languages.map((l) => [l, read(`chapters/${l}/index.json`)]));

let number = 0;
const tsv = [];
const surahs = chapters.map((c) => ({
  number: c.id,
  name: c.name,
  ayahs: c.verses.map((v) => {
    number++;
    const m = meta.getAyahMeta(number);
    if (m.surah !== c.id || m.ayah !== v.id) throw new Error(`ayah ${number} is ${c.id}:${v.id}, not ${m.surah}:${m.ayah}`);
    tsv.push([number, c.id, v.id, v.translation.replace(/\s+/g, ' ')].join('\t'));
    return { number, text: v.text, numberInSurah: v.id, juz: m.juz, page: m.page };
  }),
}));

const juz = [];
for (let j = 1; j <= meta.meta.numJuzs; j++) {
  const m = meta.getJuzMeta(j);
  juz.push({ index: j, start: { index: m.first[0] }, end: { index: m.last[0] } });
}

const surahNames = chapters.map((c) => ({
  number: c.id,
  name: c.name,
  englishName: c.transliteration,
  revelationType: c.type,
  ayahNumber: c.total_verses,
  rukuCount: meta.getSurahMeta(c.id).rukuCount,
  order: meta.getSurahMeta(c.id).surahOrder,
  englishNameMap: Object.fromEntries([['ar', c.name], ...languages.filter((l) => l !== 'en')
    .map((l) => [l, names[l][c.id - 1].translation])]),
}));

fs.mkdirSync(out, { recursive: true });
fs.writeFileSync(path.join(out, 'quran.json'), JSON.stringify({ surahs }));
fs.writeFileSync(path.join(out, 'juz.json'), JSON.stringify(juz));
fs.writeFileSync(path.join(out, 'surah_name_translated.json'), JSON.stringify(surahNames));
fs.writeFileSync(path.join(npmDir, 'translation.tsv'), tsv.join('\n') + '\n');
